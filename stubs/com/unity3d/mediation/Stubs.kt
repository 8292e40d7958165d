// Stand-in for the Unity LevelPlay mediation SDK's public classes (not the real library): only the
// types the app uses.
package com.unity3d.mediation

class LevelPlayInitRequest

/**
 * Empty here, unlike LevelPlay, whose listener declares init success and failure callbacks.
 */
interface LevelPlayInitListener
