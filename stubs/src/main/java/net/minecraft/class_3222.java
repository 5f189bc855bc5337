// Stand-in for Minecraft's ServerPlayerEntity: a player on the server, with its connection and
// advancement tracker.
package net.minecraft;

public class class_3222 extends class_1657 {
    public final ServerPlayNetworkHandler networkHandler;
    private final class_2985 advancements;

    public class_3222(class_3218 world) {
        super(world);
        this.networkHandler = new ServerPlayNetworkHandler(this);
        this.advancements = new class_2985(this);
    }

    public class_2985 method_14236() { return advancements; }

    public class_3218 method_51469() { return (class_3218) method_37908(); }

    public void method_43502(class_2561 message, boolean overlay) { method_7353(message, overlay); }
}
