// Fabric API replacement: FabricItem and the Settings interface it injects.
package net.fabricmc.fabric.api.item.v1;

public interface FabricItem {
    interface Settings {
    }
}
