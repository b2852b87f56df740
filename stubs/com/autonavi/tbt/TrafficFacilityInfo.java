package com.autonavi.tbt;

/**
 * Stand-in for the navigation SDK's (1.x line) TrafficFacilityInfo, which the app only passes on.
 */
public class TrafficFacilityInfo
{
}
