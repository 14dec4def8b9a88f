/*
 * Shared helpers for contact encoders, which build two texts side by side. The contents text wraps
 * each field in a prefix, the formatted value and a suffix, while the display text lists one plain
 * value per line. Subclasses implement encode over the contact fields and can use these helpers.
 */
package com.quatevex.qrcode.encode;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;

abstract class ContactEncoder {
	
	/**
	 * Returns null for null or blank input, so callers can skip empty fields with a single null
	 * check.
	 */
	static String trim(String value) {
		if (value == null) {
			return null;
		}
		String trimmed = value.trim();
		return trimmed.isEmpty() ? null : trimmed;
	}
	
	static void append(StringBuilder newContents, StringBuilder newDisplayContents,
			String prefix, String value, Formatter contentsFormatter, char suffix) {
		String trimmed = trim(value);
		if (trimmed != null) {
			newContents.append(prefix);
			newContents.append(contentsFormatter.format(trimmed, 0));
			newContents.append(suffix);
			newDisplayContents.append(trimmed);
			newDisplayContents.append('\n');
		}
	}
	
	/**
	 * Skips blank and repeated values and stops after max entries. The formatters get x, the
	 * value's original position in the list. For example, ["a", " ", "a", "b"] with max 2 emits
	 * "a" at index 0 and "b" at index 3.
	 */
	static void appendUpToUnique(StringBuilder newContents, StringBuilder newDisplayContents,
			String prefix, List<String> values, int max,
			Formatter displayFormatter, Formatter contentsFormatter, char suffix) {
		if (values == null) {
			return;
		}
		int added = 0;
		Collection<String> uniques = new HashSet<String>(2);
		for (int x = 0; x < values.size(); x++) {
			String value = trim(values.get(x));
			if (value == null || value.isEmpty()) {
				continue;
			}
			if (uniques.contains(value)) {
				continue;
			}
			
			newContents.append(prefix);
			newContents.append(contentsFormatter.format(value, x));
			newContents.append(suffix);
			newDisplayContents.append(displayFormatter == null ?
					value : displayFormatter.format(value, x));
			newDisplayContents.append('\n');
			added++;
			
			// The method returns before adding the value to uniques, because no later value will
			// be looked at.
			if (added == max) {
				return;
			}
			
			uniques.add(value);
		}
	}
	
	abstract String[] encode(List<String> names,
			String organization,
			List<String> phones,
			List<String> mobileNumbers,
			List<String> faxes,
			List<String> emails,
			List<String> addresses,
			String title);
	
}
