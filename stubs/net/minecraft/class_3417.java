// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public enum class_3417 implements class_3414 {
    field_14581, field_15180, field_21074, field_14560, field_14919
}
