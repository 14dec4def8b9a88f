/*
 * Formats a field value for output, given its index in the source list.
 */
package com.quatevex.qrcode.encode;

interface Formatter {

	CharSequence format(CharSequence value, int index);
	
}
