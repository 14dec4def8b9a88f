/*
 * Empty class with no fields or methods; its instances carry no data.
 */
package com.selrario.szyapp.data;

public class QifuMpEntity {
}
