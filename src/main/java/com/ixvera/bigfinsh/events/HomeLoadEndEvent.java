/*
 * Empty class; instances carry no fields, so only their type conveys anything.
 */
package com.ixvera.bigfinsh.events;

public class HomeLoadEndEvent {
}
