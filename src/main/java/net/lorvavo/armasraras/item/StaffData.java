/*
 * Keeps a staff's damage bonus, hit count and identifying UUID in the item stack's custom data
 * tag. getStats lazily initializes a stack without a complete record by writing fresh defaults
 * back, so the first read also assigns the UUID. The update helpers each read the record, change
 * one or two fields and write the whole record back, replacing any other custom data on the stack.
 */
package net.lorvavo.armasraras.item;

import java.util.UUID;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class StaffData {

    private static final String TAG_DAMAGE_BONUS = "DamageBonus";
    private static final String TAG_TOTAL_HITS = "TotalHits";
    private static final String TAG_STAFF_UUID = "StaffUUID";

    public static class Stats {
        public float damageBonus;
        public int totalHits;
        public UUID staffUUID;

        public Stats() {
            this.damageBonus = 0.0f;
            this.totalHits = 0;
            this.staffUUID = UUID.randomUUID();
        }

        public Stats(float damageBonus, int totalHits, UUID staffUUID) {
            this.damageBonus = damageBonus;
            this.totalHits = totalHits;
            this.staffUUID = staffUUID;
        }
    }

    public static Stats getStats(ItemStack staffStack) {
        // An empty stack gets a throwaway Stats with a new random UUID that is never stored.
        if (staffStack.isEmpty()) {
            return new Stats();
        }

        if (staffStack.has(DataComponents.CUSTOM_DATA)) {
            CompoundTag tag = staffStack.get(DataComponents.CUSTOM_DATA).copyTag();

            // All three keys must be present. A partial tag is treated as missing and overwritten
            // with defaults below, which resets the bonus and hits.
            if (tag.contains(TAG_STAFF_UUID) && tag.contains(TAG_DAMAGE_BONUS) && tag.contains(TAG_TOTAL_HITS)) {
                Stats stats = new Stats();
                stats.damageBonus = tag.getFloat(TAG_DAMAGE_BONUS);
                stats.totalHits = tag.getInt(TAG_TOTAL_HITS);
                stats.staffUUID = tag.getUUID(TAG_STAFF_UUID);
                return stats;
            }
        }

        Stats newStats = new Stats();
        setStats(staffStack, newStats);
        return newStats;
    }

    public static void setStats(ItemStack staffStack, Stats stats) {
        if (staffStack.isEmpty()) return;

        CompoundTag tag = new CompoundTag();
        tag.putFloat(TAG_DAMAGE_BONUS, stats.damageBonus);
        tag.putInt(TAG_TOTAL_HITS, stats.totalHits);
        tag.putUUID(TAG_STAFF_UUID, stats.staffUUID);

        staffStack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
    }

    public static void updateDamageBonus(ItemStack staffStack, float newBonus) {
        Stats stats = getStats(staffStack);
        stats.damageBonus = newBonus;
        setStats(staffStack, stats);
    }

    public static void incrementHits(ItemStack staffStack) {
        Stats stats = getStats(staffStack);
        stats.totalHits++;
        setStats(staffStack, stats);
    }

    // Incrementa TANTO hits como damageBonus
    public static void incrementStats(ItemStack staffStack) {
        Stats stats = getStats(staffStack);
        // The bonus adds up rather than compounding: after 10 calls it is about 0.30, subject to
        // float rounding.
        stats.damageBonus += 0.03f; // 3% por golpe
        stats.totalHits++; // Incrementar hits también
        setStats(staffStack, stats);
    }

    /**
     * Gives the same result as the three-argument constructor, except that Stats() first draws a
     * random UUID that is then overwritten.
     */
    public static Stats createStats(float damageBonus, int totalHits, UUID staffUUID) {
        Stats stats = new Stats();
        stats.damageBonus = damageBonus;
        stats.totalHits = totalHits;
        stats.staffUUID = staffUUID;
        return stats;
    }
}
