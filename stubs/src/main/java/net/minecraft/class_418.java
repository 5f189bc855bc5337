// Stand-in for Minecraft's DeathScreen: shown when the player has died; shows its title and the
// death message.
package net.minecraft;

public class class_418 extends class_437 {
    private final class_2561 message;

    public class_418(class_2561 message, boolean isHardcore) {
        super(class_2561.method_43470(isHardcore ? "Game over!" : "You died!"));
        this.message = message;
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_25420(context);
        context.method_25300(field_22793, title.getString(), field_22789 / 2, 30, 0xFFFFFFFF);
        if (message != null) context.method_25300(field_22793, message.getString(), field_22789 / 2, 85, 0xFFFFFFFF);
        super.method_25394(context, mouseX, mouseY, delta);
    }
}
