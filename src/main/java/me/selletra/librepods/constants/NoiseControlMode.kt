package me.selletra.librepods.constants

// Listening modes in the order the device numbers them, from 1.
enum class NoiseControlMode { OFF, NOISE_CANCELLATION, TRANSPARENCY, ADAPTIVE }
