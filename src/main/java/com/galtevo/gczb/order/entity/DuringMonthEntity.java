/*
 * Declares an empty class that holds no fields and defines no methods.
 */
package com.galtevo.gczb.order.entity;

public class DuringMonthEntity {
}
