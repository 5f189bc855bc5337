package com.garsazo.event.shim;

/**
 * Stand-ins for NeoForge's ViewportEvent.ComputeCameraAngles, ComputeFogColor and RenderFog;
 * the outer class holds nothing.
 */
public class ViewportEvent {
    private ViewportEvent() {}

    /** The camera roll, in degrees, that listeners may set. */
    public static class ComputeCameraAngles extends ViewportEvent {
        private float roll = 0;

        public ComputeCameraAngles() {}

        public float getRoll()           { return roll; }
        public void setRoll(float roll)  { this.roll = roll; }
    }

    /** The fog colour about to be used. */
    public static class ComputeFogColor extends ViewportEvent {
        private float red;
        private float green;
        private float blue;

        public ComputeFogColor(float red, float green, float blue) {
            this.red   = red;
            this.green = green;
            this.blue  = blue;
        }

        public float getRed()   { return red; }
        public float getGreen() { return green; }
        public float getBlue()  { return blue; }
        public void setRed(float red)     { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue)   { this.blue = blue; }
    }

    /** The fog distances about to be used; a listener cancels the event to have its own used. */
    public static class RenderFog extends ViewportEvent {
        private float nearPlaneDistance;
        private float farPlaneDistance;
        private boolean canceled = false;

        public RenderFog(float nearPlaneDistance, float farPlaneDistance) {
            this.nearPlaneDistance = nearPlaneDistance;
            this.farPlaneDistance  = farPlaneDistance;
        }

        public float getNearPlaneDistance() { return nearPlaneDistance; }
        public float getFarPlaneDistance()  { return farPlaneDistance; }
        public void setNearPlaneDistance(float near) { this.nearPlaneDistance = near; }
        public void setFarPlaneDistance(float far)   { this.farPlaneDistance = far; }
        public boolean isCanceled()                  { return canceled; }
        public void setCanceled(boolean canceled)    { this.canceled = canceled; }
    }
}
