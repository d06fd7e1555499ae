// Stand-in for the Baidu location SDK's address record, read by this project's map screens.
package com.baidu.location;

/** Street address of a fix. */
public class Address {
    /** Full address text, or null when the fix has none. */
    public final String address;

    public Address(String address) {
        this.address = address;
    }
}
