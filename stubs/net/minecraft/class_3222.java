// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_3218 world;

    public class_3222(class_3218 world) {
        this.world = world;
        // Joins the player list itself; Minecraft's constructor does not.
        world.method_18456().add(this);
    }

    public class_3218 method_51469() { return this.world; }
}
