// Stand-in for Minecraft's server with Fabric Loader.
package net.minecraft.server;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public final class Main {
    public static void main(String[] args) throws Exception {
        Main.loadMod();
        List<class_1792> tab = Main.combatTab(class_1802.field_8370);
        class_7923.field_41178.forEach((id, item) -> System.out.println(id + " is item " + tab.indexOf(item) + " of the Combat tab"));
        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world);
        player.method_5673(class_1304.field_6166, new class_1799(class_7923.field_41178.get(class_2960.method_60655("stickyshoes", "sticky_shoes"))));
        String[] states = {"ground wall moving", "wall", "wall sneaking", "ceiling", "airborne", "airborne", "ground"};
        double[] speeds = {0.0, -0.08, 0.34, 0.05, -0.5, -0.9, 0.0};
        for (int tick = 0; tick < states.length; tick++) {
            world.playedSounds.clear();
            System.out.printf("%-18s y %6.3f -> %6.3f, sounds %s%n", states[tick], speeds[tick], Main.tick(player, states[tick], speeds[tick]), world.playedSounds);
        }
        System.out.println("Fall hurts: " + Main.hurts(player, class_8111.field_42345) + "; a generic hit hurts: " + Main.hurts(player, class_8111.field_42348));
    }

    // Start fabric.mod.json's main entrypoint, as Fabric Loader does
    public static ModInitializer loadMod() throws Exception {
        // Takes the first "main" entry by text splitting, so exact spacing is needed, where Fabric
        // Loader parses the JSON.
        String main = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).split("\"main\": \\[\"")[1].split("\"")[0];
        ModInitializer mod = (ModInitializer)Class.forName(main).getDeclaredConstructor().newInstance();
        mod.onInitialize();
        return mod;
    }

    // A Combat tab of these items, filled by its listeners
    public static FabricItemGroupEntries combatTab(class_1792... items) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        entries.addAll(List.of(items));
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    // Set what movement would leave, end the tick, give the vertical speed
    public static double tick(class_3222 player, String state, double y) {
        player.method_24830(state.contains("ground"));
        player.field_5976 = state.contains("wall");
        player.field_5992 = state.contains("ceiling");
        player.method_5660(state.contains("sneaking"));
        player.method_18800(state.contains("moving") ? 0.1 : 0.0, y, 0.0);
        // No movement or physics: the flags and velocity are set directly, then only the
        // end-of-world-tick listeners run.
        ServerTickEvents.END_WORLD_TICK.forEach(listener -> listener.onEndTick(player.method_51469()));
        return player.method_18798().field_1351;
    }

    public static boolean hurts(class_1309 entity, class_8111 type) {
        // Every check uses a new source and an amount of 1.0.
        return ServerLivingEntityEvents.ALLOW_DAMAGE.stream().allMatch(listener -> listener.allowDamage(entity, new class_1282(type), 1.0f));
    }
}
