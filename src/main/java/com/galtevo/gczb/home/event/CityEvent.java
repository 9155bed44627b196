/*
 * Empty event class with no fields, so an instance carries no data.
 */
package com.galtevo.gczb.home.event;

public class CityEvent {
}
