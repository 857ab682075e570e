/*
 * Loads the mod once through Main.loadMod and checks that the registry and stub events then hold
 * its item and listeners. Each test drives those listeners through Main.tick, Main.hurts or
 * Main.combatTab. Players come from wearer(), each with its own world, so the sounds in that
 * world's playedSounds belong to one test only. Tests that span several ticks rely on the
 * listeners keeping state for the same player between ticks.
 */
package hu.ellenex.stickyshoes;

import static hu.ellenex.stickyshoes.StickyShoesMod.STICKY_SHOES;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.List;

import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class StickyShoesTest {
    /**
     * Runs in the static initialiser, so the mod is set up before any test, and a load failure
     * fails the whole class.
     */
    private static final Object MOD = assertDoesNotThrow(Main::loadMod);

    @Test
    void fabricModJsonNamesTheModAsItsEntrypoint() {
        assertInstanceOf(StickyShoesMod.class, MOD);
    }

    @Test
    void itemIsRegisteredAsSingleLeatherBootsForTheFeet() {
        class_2960 id = StickyShoesMod.id("sticky_shoes");
        class_1792.class_1793 settings = STICKY_SHOES.settings;
        class_10192 equippable = new class_10192(class_1304.field_6166, class_3417.field_14581, class_5321.method_29179(class_10191.field_55214, id));
        // One list comparison reports all seven values together: registry entry, item key,
        // translation flag, stack size 1, armour material, equipment type and equippable
        // component.
        assertEquals(List.of(STICKY_SHOES, class_5321.method_29179(class_7924.field_41197, id), true, 1, class_1740.field_7897, class_8051.field_41937, equippable), List.of(class_7923.field_41178.get(id), settings.registryKey, settings.itemPrefixedTranslationKey, settings.maxCount, settings.armorMaterial, settings.equipmentType, settings.components.get(class_9334.field_54196)));
    }

    @Test
    void combatTabHoldsThemRightAfterLeatherBoots() {
        class_1792 next = new class_1792(new class_1792.class_1793());
        // The tab is seeded as [field_8370, next], so expecting the shoes in between shows they go
        // right after field_8370 rather than at the end.
        assertEquals(List.of(class_1802.field_8370, STICKY_SHOES, next), Main.combatTab(class_1802.field_8370, next));
    }

    @Test
    void onlyPlayersWearingThemTakeNoFallDamage() {
        assertFalse(Main.hurts(wearer(), class_8111.field_42345));
        assertTrue(Main.hurts(wearer(), class_8111.field_42348));
        // A bare server player and a shod plain living entity both still take fall damage, so only
        // a shod server player is spared.
        assertTrue(Main.hurts(new class_3222(new class_3218()), class_8111.field_42345));
        assertTrue(Main.hurts(shod(new class_1309()), class_8111.field_42345));
    }

    @Test
    void climbsWallsAndSlidesDownSneakingWithTheSoundEveryFourthTick() {
        class_3222 player = wearer();
        player.field_6017 = 3.0;
        assertEquals(List.of(0.34, 0.0), List.of(Main.tick(player, "wall", -0.3), player.field_6017));
        // Every sneaking wall tick yields -0.14 whatever the input speed, and three slide sounds
        // are expected in total.
        for (int tick = 0; tick < 9; tick++) {
            assertEquals(-0.14, Main.tick(player, "wall sneaking", -0.3));
        }
        assertEquals(Collections.nCopies(3, class_3417.field_21074), player.method_51469().playedSounds);
    }

    @Test
    void holdsUnderACeilingWhenNearlyStalled() {
        assertEquals(List.of(0.02, 0.1), List.of(Main.tick(wearer(), "ceiling", -0.07), Main.tick(wearer(), "ceiling", 0.1)));
    }

    @Test
    void bouncesOnLandingAfterAFallFasterThanTheThreshold() {
        class_3222 player = wearer();
        // -0.6 bounces to 0.648, compared within 1e-9 for floating-point error; the same player
        // then lands from -1.5 to exactly 1.35.
        assertEquals(0.648, land(player, -0.6), 1e-9);
        assertEquals(List.of(class_3417.field_14560, class_3417.field_14919), player.method_51469().playedSounds);
        assertEquals(1.35, land(player, -1.5));
    }

    @Test
    void stepSoundWhenMovingIntoAWallAtMostEverySixthTick() {
        class_3222 player = wearer();
        // Standing still plays nothing; then the 1st of 42 moving ticks and every 6th after
        Main.tick(player, "ground wall", 0.0);
        for (int tick = 0; tick < 42; tick++) {
            Main.tick(player, "ground wall moving", 0.0);
        }
        // 42 moving ticks with one sound per six give seven sounds, on moving ticks 1, 7, 13, 19,
        // 25, 31 and 37.
        assertEquals(Collections.nCopies(7, class_3417.field_15180), player.method_51469().playedSounds);
    }

    @Test
    void takingThemOffDropsAStoredFall() {
        class_3222 player = wearer();
        // Stores a fall, then removes the shoes and ticks again; after putting them back, landing
        // from 0.0 must not bounce.
        Main.tick(player, "airborne", -0.6);
        player.method_5673(class_1304.field_6166, new class_1799(null));
        Main.tick(player, "airborne", 0.0);
        assertEquals(0.0, land(shod(player), 0.0));
    }

    private static class_3222 wearer() {
        return shod(new class_3222(new class_3218()));
    }

    private static <T extends class_1309> T shod(T entity) {
        entity.method_5673(class_1304.field_6166, new class_1799(STICKY_SHOES));
        return entity;
    }

    /**
     * An airborne tick at the given speed, then a ground tick at 0.0; returns the vertical speed
     * after touchdown.
     */
    private static double land(class_3222 player, double fallSpeed) {
        Main.tick(player, "airborne", fallSpeed);
        return Main.tick(player, "ground", 0.0);
    }
}
