// Stand-in for Minecraft's VertexConsumer: where a model's vertices go (the stand-in draws nothing).
package net.minecraft;

public interface class_4588 {
}
