/*
 * Boots the game once, in static init, with standard error sent to an in-memory buffer, then keeps
 * the client, the overworld and its first player for tests; log() drains the buffer so each check
 * sees only what was written since the last call.
 */
package net.lorvavo.armasraras;

import java.io.*;

import net.lorvavo.armasraras.entity.ModEntities;
import net.lorvavo.armasraras.entity.custom.NarizEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

// Base de las pruebas: el juego arranca una vez y se recoge su registro
abstract class Juego {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    static final AABB CERCA = new AABB(-2, -2, -2, 2, 2, 2);
    static final String ARRANQUE;
    static final Minecraft MC;
    static final ServerLevel NIVEL;
    static final ServerPlayer JUGADOR;

    static {
        // This must come before the boot so its output is caught; autoflush pushes each println
        // through.
        System.setErr(new PrintStream(LOG, true));
        try {
            Main.main(new String[0]);
        } catch (Exception e) {
            // A failed boot makes class loading fail for every test that extends this.
            throw new ExceptionInInitializerError(e);
        }
        ARRANQUE = log();
        MC = Minecraft.getInstance();
        NIVEL = MC.getSingleplayerServer().overworld();
        JUGADOR = NIVEL.players().get(0);
    }

    // lo registrado desde la última llamada
    static String log() {
        var texto = LOG.toString();
        LOG.reset();
        return texto;
    }

    static NarizEntity nariz(Level level, double x) {
        var nariz = ModEntities.NARIZ.get().create(level);
        nariz.setPos(x, 0, 0);
        level.addFreshEntity(nariz);
        return nariz;
    }
}
