/*
 * Empty class with no fields or methods, so instances hold no data.
 */
package com.galtevo.gczb.home.entity;

public class HomeCrowdsourcingEntity {
}
