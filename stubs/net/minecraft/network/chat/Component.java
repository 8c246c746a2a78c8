// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.io.*;
import java.nio.charset.*;
import java.util.*;
import com.google.gson.*;
import net.minecraft.*;

public class Component {
	private static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final Object[] args;

	private Component(String text, Object[] args) { this.text = text; this.args = args; }
	public static Component literal(String text) { return new Component(text, null); }
	public static Component translatable(String key, Object... args) { return new Component(key, args); }

	@SuppressWarnings("unchecked")
	public static void loadLanguage(String namespace) {
		var in = Component.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.json");
		if (in != null) { LANGUAGE.putAll(new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class)); }
	}

	/**
	 * Style is ignored here, unlike Minecraft, which applies it to the component.
	 */
	public Component withStyle(ChatFormatting style) { return this; }
	public String getString() { return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), args); }
}
