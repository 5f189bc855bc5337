/*
 * After the target's setup method finishes, fetches a roll angle from ClientSkyFx.onCameraAngles
 * through a fresh ComputeCameraAngles event and, if it is non-zero, multiplies the shadowed
 * rotation quaternion by a Z-axis rotation of that angle converted from degrees to radians.
 */
package com.garsazo.mixin;

import com.garsazo.client.ClientSkyFx;
import com.garsazo.event.shim.ViewportEvent;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Applies the roll computed by {@code ClientSkyFx} to the camera rotation.
 */
@Mixin(class_4184.class)
public abstract class CameraMixin {
    @Shadow @Final private Quaternionf field_21518;

    @Inject(method = "setup", at = @At("TAIL"))
    private void garsazo$bankRoll(class_1922 area, class_1297 focusedEntity,
                                      boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // With no focused entity the rotation stays exactly as setup built it, and ClientSkyFx is
        // not asked.
        if (focusedEntity == null) return;
        ViewportEvent.ComputeCameraAngles ev = new ViewportEvent.ComputeCameraAngles();
        ClientSkyFx.onCameraAngles(ev);
        // A zero roll would be an identity rotation, so skipping it changes nothing; a roll of 90
        // becomes 90 × π/180 ≈ 1.571 rad, applied after the existing rotation as Quaternionf.mul
        // post-multiplies.
        if (ev.getRoll() != 0.0f) {
            field_21518.mul(new Quaternionf().rotateZ(ev.getRoll() * (float) (Math.PI / 180.0)));
        }
    }
}
