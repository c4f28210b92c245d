/*
 * Builds the static list of 22 topic entries, each pairing a title with the address of a bundled
 * HTML page. getInstance returns null until loadData has run on some instance. The titles follow
 * the same order as the rows MainActivity shows, so an entry's index here equals the row position
 * there.
 */
package com.belsaza.ipv4subnetting;

import java.util.ArrayList;
import java.util.List;

public class AppsData {

    /**
     * Static, so one list is shared by all instances; it stays null until the first loadData call.
     */
    private static ArrayList<ListData> cat;

    /**
     * Returns the live list rather than a copy, so a caller that changes it changes it for every
     * other reader.
     */
    public static List<ListData> getInstance() {
        return cat;
    }

    /**
     * An instance method that writes the static field: each call discards the previous list and
     * builds a new one, so a reference taken from an earlier getInstance still points at the old
     * list.
     */
    public void loadData() {

        cat = new ArrayList<>();
        cat.add(new ListData("What is IPv4 Address", "file:///android_asset/ipv1.html"));
        cat.add(new ListData("Class A IPv4 addresses", "file:///android_asset/ipv2.html"));
        cat.add(new ListData("Class B IPv4 addresses", "file:///android_asset/ipv3.html"));
        cat.add(new ListData("Class C IPv4 addresses", "file:///android_asset/ipv4.html"));
        cat.add(new ListData("Class D IPv4 addresses", "file:///android_asset/ipv5.html"));
        cat.add(new ListData("Class E IPv4 addresses", "file:///android_asset/ipv6.html"));
        cat.add(new ListData("What is Subnet Mask?", "file:///android_asset/ipv7.html"));
        cat.add(new ListData("What is a Network Address?", "file:///android_asset/ipv8.html"));
        cat.add(new ListData("What is Limited Broadcast?", "file:///android_asset/ipv9.html"));
        cat.add(new ListData("What is Directed Broadcast?", "file:///android_asset/ipv10.html"));
        cat.add(new ListData("What is Default Network?", "file:///android_asset/ipv11.html"));
        cat.add(new ListData("What are Loopback IPv4 Addresses?", "file:///android_asset/ipv12.html"));
        cat.add(new ListData("Automatic Private IPv4 addresses (APIPA)", "file:///android_asset/ipv13.html"));
        cat.add(new ListData("What are Private IPv4 Addresses (RFC 1918 addresses)", "file:///android_asset/ipv14.html"));
        cat.add(new ListData("Class C Subnetting", "file:///android_asset/ipv15.html"));
        cat.add(new ListData("Class B Subnetting", "file:///android_asset/ipv16.html"));
        cat.add(new ListData("Class A Subnetting", "file:///android_asset/ipv17.html"));
        cat.add(new ListData("Variable Length Subnet Masking (VLSM)", "file:///android_asset/ipv18.html"));
        cat.add(new ListData("Supernetting", "file:///android_asset/ipv19.html"));
        cat.add(new ListData("Network Address and Broadcast Address of a subnetted IPv4 address", "file:///android_asset/ipv20.html"));
        cat.add(new ListData("Address Resolution Protocol (ARP)", "file:///android_asset/ipv21.html"));
        cat.add(new ListData("Internet Control Message Protocol (ICMP)", "file:///android_asset/ipv22.html"));
    }
}
