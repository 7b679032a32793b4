// Fabric API replacement: LootTableSource.
package net.fabricmc.fabric.api.loot.v3;

public enum LootTableSource {
    VANILLA
}
