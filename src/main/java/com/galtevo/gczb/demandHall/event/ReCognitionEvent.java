/*
 * Fieldless marker event; IndustryFragment's sticky subscription resets and reloads its list when
 * it arrives.
 */
package com.galtevo.gczb.demandHall.event;

public class ReCognitionEvent {
}
