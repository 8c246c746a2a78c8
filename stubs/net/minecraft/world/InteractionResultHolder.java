// Stand-in for Minecraft.
package net.minecraft.world;

public record InteractionResultHolder<T>(boolean consumesAction, T getObject) {
	public static <T> InteractionResultHolder<T> pass(T object) { return new InteractionResultHolder<>(false, object); }
	/**
	 * isClientSide is ignored here; Minecraft picks SUCCESS or CONSUME from it.
	 */
	public static <T> InteractionResultHolder<T> sidedSuccess(T object, boolean isClientSide) { return new InteractionResultHolder<>(true, object); }
}
