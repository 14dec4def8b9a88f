/*
 * Package-private serializable base type for the result holder classes; it declares no members.
 */
package com.quatevex.qrcode.result;

import java.io.Serializable;

class Result implements Serializable {
}
