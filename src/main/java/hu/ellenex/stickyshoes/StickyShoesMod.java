/*
 * Registers a single-stack boot item when the class loads, then, during mod initialization, lists
 * it in a creative item group and installs the shoe effects. The item, its registry key and its
 * equipment asset key all share one identifier, so renaming it moves all three together.
 */
package hu.ellenex.stickyshoes;

import hu.ellenex.stickyshoes.item.StickyShoesEffects;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_10191;
import net.minecraft.class_10192;
import net.minecraft.class_10394;
import net.minecraft.class_1304;
import net.minecraft.class_1740;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_8051;
import net.minecraft.class_9334;

public class StickyShoesMod implements ModInitializer {
    public static final String MOD_ID = "stickyshoes";
    /**
     * Resolves to stickyshoes:sticky_shoes, and both keys below are built from it.
     */
    private static final class_2960 STICKY_SHOES_ID = StickyShoesMod.id("sticky_shoes");
    private static final class_5321<class_1792> STICKY_SHOES_KEY = class_5321.method_29179(class_7924.field_41197, STICKY_SHOES_ID);
    private static final class_5321<class_10394> STICKY_SHOES_ASSET_KEY = class_5321.method_29179(class_10191.field_55214, STICKY_SHOES_ID);
    /**
     * Assigned in the static block, which runs after the field initializers above, so the keys it
     * uses already exist.
     */
    public static final class_1792 STICKY_SHOES;

    public void onInitialize() {
        // Inserts the shoes directly after class_1802.field_8370 in that group's entries instead
        // of at the end.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> entries.addAfter(class_1802.field_8370, StickyShoesMod.STICKY_SHOES));
        StickyShoesEffects.register();
    }

    /**
     * Prefixes a path with the mod namespace, so id("sticky_shoes") gives
     * stickyshoes:sticky_shoes.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }

    static {
        // Single-stack boot item, equippable in the feet slot with its own equipment asset
        STICKY_SHOES = class_2378.method_10230(class_7923.field_41178, STICKY_SHOES_ID, new class_1792(new class_1792.class_1793().method_63686(STICKY_SHOES_KEY).method_63687().method_7889(1).method_66332(class_1740.field_7897, class_8051.field_41937).method_57349(class_9334.field_54196, class_10192.method_64202(class_1304.field_6166).method_64205(class_3417.field_14581).method_64204(STICKY_SHOES_ASSET_KEY).method_64203())));
    }
}
