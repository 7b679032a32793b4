// Fabric Loader stand-in: the side a game runs on.
package net.fabricmc.api;

public enum EnvType {
    CLIENT, SERVER
}
