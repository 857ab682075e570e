// Stand-in for Minecraft's DamageSource.
package net.minecraft;

public record class_1282(class_8111 type) {
    public boolean method_49708(class_8111 type) { return this.type == type; }
}
