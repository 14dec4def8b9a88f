/*
 * Has no fields or methods, so instances carry no data beyond their type.
 */
package com.selrario.szyapp.data.entity;

public class TicketInfoEntity {
}
