package net.lorvavo.armasraras;

import net.neoforged.neoforge.common.ModConfigSpec;

// Configuración COMMON del mod: por ahora no tiene opciones
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static final ModConfigSpec SPEC = BUILDER.build();
}
