// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3218 {
    public final List<class_3414> playedSounds = new ArrayList<>();
    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_18456() { return this.players; }

    /**
     * Only records the sound; every other argument is ignored and nothing is sent to clients.
     */
    public void method_43128(class_1657 player, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        this.playedSounds.add(sound);
    }
}
