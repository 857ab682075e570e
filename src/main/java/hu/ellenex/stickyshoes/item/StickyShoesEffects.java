/*
 * Runs the shoe effects on the server once per world tick for every player wearing the item. Each
 * tick it forces wall climbing or a sneaking slide, holds the player against overhead contact,
 * turns a recorded fast fall into a bounce on landing, and plays sounds that are throttled by
 * cooldowns. All state lives in three static maps keyed by player UUID, and a player's entries are
 * cleared as soon as that player is seen without the shoes. register is called once from
 * onInitialize.
 */
package hu.ellenex.stickyshoes.item;

import hu.ellenex.stickyshoes.StickyShoesMod;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_8111;

public final class StickyShoesEffects {
    private static final double CLIMB_SPEED = 0.34;
    private static final double CEILING_HOLD_SPEED = 0.02;
    private static final double SNEAK_SLIDE_SPEED = -0.14;
    /**
     * A fall is recorded only when vertical speed is strictly below this value, so -0.45 itself is
     * ignored.
     */
    private static final double BOUNCE_THRESHOLD = -0.45;
    private static final double BOUNCE_FACTOR = 1.08;
    /**
     * Caps the bounce speed: a stored -1.5 gives 1.62, which is capped to 1.35, while -0.8 gives
     * 0.864 unchanged.
     */
    private static final double MAX_BOUNCE_SPEED = 1.35;
    /**
     * Holds the latest recorded fall speed for each wearer. An entry stays until the wearer lands
     * or takes the shoes off, so it survives any climbing in between.
     */
    private static final Map<UUID, Double> FALL_SPEEDS = new HashMap<>();
    /**
     * A missing key means the sound may play now.
     */
    private static final Map<UUID, Integer> CLIMB_SOUND_COOLDOWNS = new HashMap<>();
    private static final Map<UUID, Integer> STEP_SOUND_COOLDOWNS = new HashMap<>();

    private StickyShoesEffects() {
    }

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(StickyShoesEffects::tickWorld);
        // Wearers take no damage of the given damage type
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> !StickyShoesEffects.isStickyShoesWearer(entity) || !source.method_49708(class_8111.field_42345));
    }

    private static void tickWorld(class_3218 world) {
        for (class_3222 player : world.method_18456()) {
            StickyShoesEffects.tickPlayer(player);
        }
    }

    private static void tickPlayer(class_3222 player) {
        UUID playerId = player.method_5667();
        if (!StickyShoesEffects.isStickyShoesWearer(player)) {
            // Clearing these entries means no fall speed or cooldown carries over when the shoes
            // are put back on.
            FALL_SPEEDS.remove(playerId);
            CLIMB_SOUND_COOLDOWNS.remove(playerId);
            STEP_SOUND_COOLDOWNS.remove(playerId);
            return;
        }
        StickyShoesEffects.tickCooldown(CLIMB_SOUND_COOLDOWNS, playerId);
        StickyShoesEffects.tickCooldown(STEP_SOUND_COOLDOWNS, playerId);
        class_243 velocity = player.method_18798();
        if (player.method_24828() && player.field_5976 && velocity.method_37268() > 0.004) {
            StickyShoesEffects.playCooldownSound(player, STEP_SOUND_COOLDOWNS, 6, class_3417.field_15180, 0.45f, 1.1f);
        }
        // Remember a fast fall so it can be turned into a bounce on landing
        if (!player.method_24828() && velocity.field_1351 < BOUNCE_THRESHOLD) {
            FALL_SPEEDS.put(playerId, velocity.field_1351);
        }
        // Climb up walls, or slide down slowly while sneaking
        if (!player.method_24828() && player.field_5976) {
            double newY = player.method_5715() ? SNEAK_SLIDE_SPEED : CLIMB_SPEED;
            // Velocity is rewritten only when it is more than 0.001 from the target, and the two
            // other components are kept.
            if (Math.abs(velocity.field_1351 - newY) > 0.001) {
                player.method_18800(velocity.field_1352, newY, velocity.field_1350);
                player.field_6037 = true;
            }
            StickyShoesEffects.playCooldownSound(player, CLIMB_SOUND_COOLDOWNS, 4, class_3417.field_21074, 0.5f, 0.9f);
            // field_6017 is reset on every tick the wearer clings, and the hold and landing
            // branches below do the same.
            player.field_6017 = 0.0;
            return;
        }
        // This hold applies only when vertical speed is under 0.08 in either direction and
        // field_5992 is set.
        if (!player.method_24828() && Math.abs(velocity.field_1351) < 0.08 && player.field_5992) {
            player.method_18800(velocity.field_1352, CEILING_HOLD_SPEED, velocity.field_1350);
            player.field_6037 = true;
            StickyShoesEffects.playCooldownSound(player, CLIMB_SOUND_COOLDOWNS, 6, class_3417.field_21074, 0.4f, 0.8f);
            player.field_6017 = 0.0;
            return;
        }
        if (player.method_24828()) {
            Double storedFallSpeed = FALL_SPEEDS.remove(playerId);
            if (storedFallSpeed != null) {
                // Example: a stored -0.6 gives min(1.35, 0.648), which is 0.648 upward.
                double bounceSpeed = Math.min(MAX_BOUNCE_SPEED, Math.abs(storedFallSpeed) * BOUNCE_FACTOR);
                if (bounceSpeed > 0.42) {
                    StickyShoesEffects.playSound(player, class_3417.field_14560, 0.75f, 0.85f);
                    player.method_18800(velocity.field_1352, bounceSpeed, velocity.field_1350);
                    // The fall entry was already removed above, so each landing produces at most
                    // one bounce.
                    player.method_24830(false);
                    player.field_6037 = true;
                    StickyShoesEffects.playCooldownSound(player, STEP_SOUND_COOLDOWNS, 8, class_3417.field_14919, 0.6f, 0.9f);
                }
            }
            player.field_6017 = 0.0;
        }
    }

    /**
     * Lowers a cooldown by one per call and removes it at 1 or less. A cooldown set to 4 on tick T
     * becomes 3, 2 and 1, then is removed on tick T+4, when the sound can replay because cooldowns
     * tick before sounds are tried.
     */
    private static void tickCooldown(Map<UUID, Integer> cooldowns, UUID playerId) {
        Integer cooldown = cooldowns.get(playerId);
        if (cooldown == null) {
            return;
        }
        if (cooldown <= 1) {
            cooldowns.remove(playerId);
        } else {
            cooldowns.put(playerId, cooldown - 1);
        }
    }

    /**
     * Plays the sound only if no cooldown is pending in the given map, so the step and climb maps
     * throttle their sounds independently.
     */
    private static void playCooldownSound(class_3222 player, Map<UUID, Integer> cooldowns, int cooldownTicks, class_3414 sound, float volume, float pitch) {
        UUID playerId = player.method_5667();
        if (cooldowns.containsKey(playerId)) {
            return;
        }
        cooldowns.put(playerId, cooldownTicks);
        StickyShoesEffects.playSound(player, sound, volume, pitch);
    }

    private static void playSound(class_3222 player, class_3414 sound, float volume, float pitch) {
        player.method_51469().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(), sound, class_3419.field_15248, volume, pitch);
    }

    /**
     * Only class_1657 instances can count as wearers, so other living entities never get the
     * damage exemption.
     */
    private static boolean isStickyShoesWearer(class_1309 entity) {
        if (entity instanceof class_1657 player) {
            return player.method_6118(class_1304.field_6166).method_31574(StickyShoesMod.STICKY_SHOES);
        }
        return false;
    }
}
