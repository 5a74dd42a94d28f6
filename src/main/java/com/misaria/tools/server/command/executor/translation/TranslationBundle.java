/*
 * Single shared instance that loads the bundle once and formats messages from it.
 */
package com.misaria.tools.server.command.executor.translation;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Messages of the library, from the bundle translation.properties beside this class.
 */
public final class TranslationBundle {

	private static final TranslationBundle INSTANCE = new TranslationBundle();

	/**
	 * Resolved from this class's package, so the bundle must sit beside it.
	 */
	private final ResourceBundle bundle = ResourceBundle.getBundle(TranslationBundle.class.getPackage().getName() + ".translation");

	private TranslationBundle() {
	}

	public static TranslationBundle getInstance() {
		return INSTANCE;
	}

	public String translate(String key, Object... args) {
		// An unknown key throws MissingResourceException; "{0}" placeholders are filled from args
		// in order.
		return MessageFormat.format(bundle.getString(key), args);
	}
}
