/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.galtevo.gczb.labor_user.event;

public class SalaryEnvent {
}
