/*
 * Stand-in for the video SDK's audio device base class (the SDK is not available here).
 */
package com.opentok.android;

/**
 * Empty in this stub, while the OpenTok class declares the abstract capture and render methods a
 * device must implement.
 */
public abstract class BaseAudioDevice {
}
