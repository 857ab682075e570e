// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class class_1309 {
    private final UUID uuid = UUID.randomUUID();
    private final Map<class_1304, class_1799> equipment = new HashMap<>();
    private class_243 velocity = new class_243(0.0, 0.0, 0.0);
    private boolean onGround;
    private boolean sneaking;
    public boolean field_5976;
    public boolean field_5992;
    public boolean field_6037;
    public double field_6017;

    public UUID method_5667() { return this.uuid; }
    public class_243 method_18798() { return this.velocity; }
    public void method_18800(double x, double y, double z) { this.velocity = new class_243(x, y, z); }
    public boolean method_24828() { return this.onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5715() { return this.sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    /**
     * Fixed at 0, 64, 0, unlike Minecraft's tracked coordinates.
     */
    public double method_23317() { return 0.0; }
    public double method_23318() { return 64.0; }
    public double method_23321() { return 0.0; }
    /**
     * An empty slot gives a new null-item stack, not Minecraft's ItemStack.EMPTY.
     */
    public class_1799 method_6118(class_1304 slot) { return this.equipment.getOrDefault(slot, new class_1799(null)); }
    public void method_5673(class_1304 slot, class_1799 stack) { this.equipment.put(slot, stack); }
}
