/*
 * Has no fields or methods; an instance holds nothing beyond its type.
 */
package com.galtevo.gczb.my.event;

public class DelecteBankCardEvent {
}
