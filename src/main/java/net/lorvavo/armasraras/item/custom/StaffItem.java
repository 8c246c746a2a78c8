/*
 * A GeckoLib-animated staff that fires a magic projectile on right-click and grows stronger with
 * each hit. use() spawns a ProyectilMagicoEntity and hands it the stack and the inventory slot it
 * was fired from. The projectile's damage is the 0.5 base plus the bonus stored in StaffData. When
 * the projectile reports a hit through onProjectileHit, the staff in the recorded slot gains 0.03
 * bonus and one hit; the bonus is capped at 11 unless staff_cap is present. The new stats are then
 * saved and sent to nearby players. Staffs are identified by a UUID kept in StaffData.
 */
package net.lorvavo.armasraras.item.custom;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Consumer;

import net.lorvavo.armasraras.ArmasRaras;
import net.lorvavo.armasraras.entity.ProyectilMagicoEntity;
import net.lorvavo.armasraras.item.StaffData;
import net.lorvavo.armasraras.item.SyncStaffDataPacket;
import net.lorvavo.armasraras.item.client.StaffItemRenderer;
import net.lorvavo.armasraras.sound.ModSounds;
import net.minecraft.ChatFormatting;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.client.GeoRenderProvider;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.AnimationState;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.RenderUtil;

public class StaffItem extends Item implements GeoItem {
/**
 * GeckoLib instance cache for this item, handed out by getAnimatableInstanceCache so GeckoLib can
 * keep animation state for it.
 */
private AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);
    private static final ResourceLocation STAFF_CAP_ID = ResourceLocation.fromNamespaceAndPath("armasraras", "staff_cap");
    /**
     * Ten ticks, which is half a second at the usual 20 ticks per second. It is applied on every
     * use, on client and server alike.
     */
    private static final int COOLDOWN_TICKS = 10;

    /**
     * Projectile damage is this base plus the stored bonus; after 100 hits the bonus is about 3.0,
     * giving about 3.5 damage.
     */
    private static final float DANIO_BASE = 0.5f;
    /**
     * The cap applies to the bonus, not the total damage. Without staff_cap it is reached after
     * about 367 hits (11 / 0.03), giving 11.5 damage.
     */
    private static final float DANIO_LIMITE_SIN_ENCANTAR = 11.0F;

    private static final String TAG_DAMAGE_BONUS = "DamageBonus";
    private static final String TAG_HITS = "TotalHits";

/**
 * Builds one packet from the stack's current StaffData stats, the slot and the owner's entity id.
 * It sends that packet to every player in the owner's level within 256 blocks.
 */
private void syncStaffDataToClients(ItemStack stack, ServerPlayer sourcePlayer, int slot) {
        StaffData.Stats stats = StaffData.getStats(stack);

        SyncStaffDataPacket packet = new SyncStaffDataPacket(
                stats.staffUUID,
                stats.damageBonus,
                stats.totalHits,
                slot,
                sourcePlayer.getId()
        );

        // Enviar a todos los jugadores cercanos
        sourcePlayer.serverLevel().players().forEach(player -> {
            // Squared distance avoids a square root: 256 * 256 = 65536.
            if (player.distanceToSqr(sourcePlayer) < 65536.0) { // 256 bloques
                player.connection.send(packet);
            }
        });

        sourcePlayer.connection.send(packet);
    }

    public StaffItem(Properties properties) {
        super(properties);
    }

    // REGISTRAR EL RENDERER
    @Override
    public void createGeoRenderer(Consumer<GeoRenderProvider> consumer) {
        // The renderer is built lazily on the first request and then reused, so it is only
        // constructed when something actually asks to render the item.
        consumer.accept(new GeoRenderProvider() {
            private StaffItemRenderer renderer;

            @Override
            public BlockEntityWithoutLevelRenderer getGeoItemRenderer() {
                if (this.renderer == null) {
                    this.renderer = new StaffItemRenderer();
                }
                return this.renderer;
            }
        });
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // One controller with a transition length of 0, so a change of animation takes effect
        // immediately.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
    }

    /**
     * Runs on each animation update. It always sets the looping "idle" animation and keeps
     * playing, so the staff has no other animation state.
     */
    private PlayState predicate(AnimationState<GeoAnimatable> geoAnimatableAnimationState) {
        geoAnimatableAnimationState.getController().setAnimation(RawAnimation.begin().then("idle",
                Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public double getTick(Object itemStack) {
        // Uses GeckoLib's global render tick, so animation time is the same for every stack of
        // this item.
        return RenderUtil.getCurrentTick();
    }

    /**
     * Returns the slot of the staff whose StaffData UUID matches stackToFind. It returns -1 for a
     * null player, an empty stack or no match. Inventory slots are scanned first, in index order.
     * The hand pass then maps the main hand to the selected hotbar slot and the offhand to
     * Inventory.SLOT_OFFHAND.
     */
    private int findItemSlot(Player player, ItemStack stackToFind) {
        if (player == null || stackToFind.isEmpty()) {
            return -1;
        }

        // Obtener el UUID del itemToFind
        StaffData.Stats statsToFind = StaffData.getStats(stackToFind);
        UUID targetUUID = statsToFind.staffUUID;

        // Buscar en el inventario
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack stackInSlot = player.getInventory().getItem(i);

            if (!stackInSlot.isEmpty() && stackInSlot.getItem() instanceof StaffItem) {
                StaffData.Stats slotStats = StaffData.getStats(stackInSlot);

                // Comparar UUIDs
                if (slotStats.staffUUID.equals(targetUUID)) {
                    ArmasRaras.LOGGER.info("Item encontrado en slot {} (UUID: {})",
                            i, slotStats.staffUUID.toString().substring(0, 8));
                    return i;
                }
            }
        }

        // Buscar en las manos también
        for (InteractionHand hand : InteractionHand.values()) {
            ItemStack handStack = player.getItemInHand(hand);
            if (!handStack.isEmpty() && handStack.getItem() instanceof StaffItem) {
                StaffData.Stats handStats = StaffData.getStats(handStack);
                if (handStats.staffUUID.equals(targetUUID)) {
                    ArmasRaras.LOGGER.info("Item encontrado en la mano {} (UUID: {})",
                            hand.name(), handStats.staffUUID.toString().substring(0, 8));
                    return hand == InteractionHand.MAIN_HAND ?
                            player.getInventory().selected : Inventory.SLOT_OFFHAND;
                }
            }
        }

        ArmasRaras.LOGGER.warn("No se encontró el item con UUID: {}", targetUUID);
        return -1;
    }

    /**
     * True only when armasraras:staff_cap is on the stack at a level above zero; that lifts the
     * bonus cap.
     */
    private boolean hasNoLimitEnchantment(ItemStack stack) {
        return hasEnchantmentById(stack, "armasraras", "staff_cap");
    }

    /**
     * Scans the stack's ENCHANTMENTS component and compares the namespace and path of each
     * holder's registry key. Holders without a key are skipped, and the first matching entry
     * decides the result.
     */
    private boolean hasEnchantmentById(ItemStack stack, String namespace, String path) {
        if (stack.isEmpty()) return false;

        ItemEnchantments enchantmentsComponent = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantmentsComponent == null) return false;

        // Buscar el enchantment por su ID
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantmentsComponent.entrySet()) {
            Holder<Enchantment> holder = entry.getKey();
            int level = entry.getValue();

            Optional<ResourceKey<Enchantment>> enchantmentKey = holder.unwrapKey();
            if (enchantmentKey.isPresent()) {
                ResourceLocation enchantmentId = enchantmentKey.get().location();

                // Verificar si el ID coincide
                if (enchantmentId.getNamespace().equals(namespace) &&
                        enchantmentId.getPath().equals(path)) {
                    return level > 0;
                }
            }
        }

        return false;
    }

    /**
     * Same lookup as hasEnchantmentById, but returns the matching level. It returns 0 when the
     * stack is empty, has no enchantment component, or lacks that enchantment.
     */
    private int getEnchantmentLevelById(ItemStack stack, String namespace, String path) {
        if (stack.isEmpty()) return 0;

        ItemEnchantments enchantmentsComponent = stack.get(DataComponents.ENCHANTMENTS);
        if (enchantmentsComponent == null) return 0;

        // Buscar el enchantment por su ID
        for (Object2IntMap.Entry<Holder<Enchantment>> entry : enchantmentsComponent.entrySet()) {
            Holder<Enchantment> holder = entry.getKey();
            int level = entry.getValue();

            Optional<ResourceKey<Enchantment>> enchantmentKey = holder.unwrapKey();
            if (enchantmentKey.isPresent()) {
                ResourceLocation enchantmentId = enchantmentKey.get().location();

                // Verificar si el ID coincide
                if (enchantmentId.getNamespace().equals(namespace) &&
                        enchantmentId.getPath().equals(path)) {
                    return level;
                }
            }
        }

        return 0;
    }

    /**
     * With staff_cap this returns Float.MAX_VALUE, which no float bonus can exceed; otherwise it
     * returns the 11.0 cap.
     */
    private float getCurrentDamageLimit(ItemStack stack) {
        if (hasNoLimitEnchantment(stack)) {
            return Float.MAX_VALUE;
        }
        return DANIO_LIMITE_SIN_ENCANTAR;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // The cooldown is added on both sides so the client also blocks repeated use; only the
        // server spawns the projectile and plays the sound.
        player.getCooldowns().addCooldown(this, COOLDOWN_TICKS);

        if (!level.isClientSide) {
            ProyectilMagicoEntity proyectil = new ProyectilMagicoEntity(level, player);

            // Pasar el ItemStack completo (incluye StaffData y Enchantments)
            proyectil.setBastonSource(stack);

            // También guardamos el slot
            int slot = hand == InteractionHand.MAIN_HAND ? player.getInventory().selected : Inventory.SLOT_OFFHAND;
            proyectil.setStaffSlot(slot);

            // Posicionar proyectil
            Vec3 look = player.getLookAngle();
            // The spawn point is 1.5 blocks ahead horizontally along the look direction, just
            // below eye height. look.y is not used for position, so looking straight up spawns the
            // projectile at the player's own x and z.
            double x = player.getX() + look.x * 1.5;
            double y = player.getEyeY() - 0.1;
            double z = player.getZ() + look.z * 1.5;

            proyectil.setPos(x, y, z);

            // Calcular daño actual usando StaffData
            var stats = StaffData.getStats(stack);
            // Damage is fixed at firing time. A bonus of 1.2 gives this projectile 1.7 damage,
            // even if the bonus grows before it lands.
            float currentDamage = DANIO_BASE + stats.damageBonus;

            float velocidad = 2.0f;
            // Speed 2.0 with zero inaccuracy, so the shot follows the look vector exactly.
            proyectil.shoot(look.x, look.y, look.z, velocidad, 0.0f);
            proyectil.setDamage(currentDamage);

            level.addFreshEntity(proyectil);

            // Efecto de sonido
            level.playSound(null, player.getX(), player.getY(), player.getZ(),
                    ModSounds.MAGIC.get(), SoundSource.PLAYERS,
                    1.0F, 0.8F + level.random.nextFloat() * 0.4F);

            // Inicializar StaffData si no existe
            if (!stack.has(DataComponents.CUSTOM_DATA)) {
                StaffData.getStats(stack);
                StaffData.setStats(stack, stats);
            }
        }

        // sidedSuccess yields SUCCESS on the client, which swings the arm, and CONSUME on the
        // server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    /**
     * Called with the stack the projectile carried and the slot recorded at firing time. It
     * updates whatever staff is now in that slot rather than the carried stack. It does nothing
     * when the slot is empty or holds another item.
     */
    public void onProjectileHit(ItemStack stackFromProjectile, ServerPlayer player, int slot) {
        if (stackFromProjectile.isEmpty() || player == null) {
            ArmasRaras.LOGGER.warn("onProjectileHit: stack vacío o jugador nulo");
            return;
        }

        // 1. OBTENER EL STACK REAL DEL INVENTARIO (NO del proyectil)
        ItemStack actualStack = player.getInventory().getItem(slot);

        if (actualStack.isEmpty() || !(actualStack.getItem() instanceof StaffItem)) {
            ArmasRaras.LOGGER.error("No hay staff en el slot {}", slot);
            return;
        }

        // 2. ACTUALIZAR EL STACK REAL
        StaffData.Stats stats = StaffData.getStats(actualStack);

        stats.damageBonus += 0.03f; // 0.03 por golpe

        // Limitar daño si no tiene enchantment
        if (!hasNoLimitEnchantment(stackFromProjectile)) {
            // The cap test reads the enchantment from the projectile's stack. Without staff_cap, a
            // bonus of 10.99 becomes 11.02 and is clamped to 11.0.
            stats.damageBonus = Math.min(stats.damageBonus, DANIO_LIMITE_SIN_ENCANTAR);
        }

        // The hit counter has no cap and keeps counting after the bonus stops growing.
        stats.totalHits++;

        // 3. GUARDAR en el stack REAL
        StaffData.setStats(actualStack, stats);

        // Sync runs after the save, so the packet carries the updated stats.
        syncStaffDataToClients(actualStack, player, slot);
    }

    private float getDamageBonus(ItemStack stack) {
        return StaffData.getStats(stack).damageBonus;
    }

    private int getTotalHits(ItemStack stack) {
        return StaffData.getStats(stack).totalHits;
    }

    /**
     * Same sum used when firing and in the tooltip; a bonus of 2.4 gives 2.9.
     */
    public float getTotalDamage(ItemStack stack) {
        return DANIO_BASE + getDamageBonus(stack);
    }

    // TOOLTIP
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);

        StaffData.Stats stats = StaffData.getStats(stack);
        float totalDamage = DANIO_BASE + stats.damageBonus;

        // Values are rounded to one decimal, so single 0.03 steps may not show. A bonus of 0.03
        // passes the check below yet displays as 0.0, and the total displays as 0.5.
        tooltip.add(Component.translatable("tooltip.armasraras.staff.damage",
                String.format("%.1f", totalDamage)).withStyle(ChatFormatting.GRAY));

        if (stats.damageBonus > 0) {
            tooltip.add(Component.translatable("tooltip.armasraras.staff.damagebonus",
                    String.format("%.1f", stats.damageBonus)).withStyle(ChatFormatting.GREEN));
        }

        tooltip.add(Component.translatable("tooltip.armasraras.staff.totalhits",
                stats.totalHits).withStyle(ChatFormatting.BLUE));

        tooltip.add(Component.translatable("tooltip.armasraras.staff.aciertos")
                .withStyle(ChatFormatting.DARK_GRAY));
    }

    // ENCANTAMIENTOS
    @Override
    public boolean isEnchantable(ItemStack stack) {
        // Always enchantable, regardless of the stack's state.
        return true;
    }

    @Override
    public int getEnchantmentValue() {
        // Enchantability 15 controls how strong the enchantments offered at an enchanting table
        // tend to be.
        return 15;
    }
}
