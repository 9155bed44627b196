/*
 * Declares an empty type with no fields or methods of its own.
 */
package com.galtevo.gczb.my.entity;

public class OrderContractEntity  {
}
