/*
 * Each category map gives, for each unit name, how many of the category's base unit one such unit
 * holds. Converting a value therefore means multiplying by the source factor and dividing by the
 * target factor. Temperature scales have offsets, so they have no map and use convertTemperature's
 * formulas instead. Unknown category names give an empty list or null.
 */
package calculator.free.proplus.util

// Helper to get conversion mapping for each unit category
val lengthConversionMap = mapOf(
    "Kilometer" to 1000.0,
    "Meter" to 1.0,
    "Centimeter" to 0.01,
    "Millimeter" to 0.001,
    "Micrometer" to 1e-6,
    "Nanometer" to 1e-9,
    "Mile" to 1609.34,
    "Yard" to 0.9144,
    "Foot" to 0.3048,
    "Inch" to 0.0254,
    "Nautical mile" to 1852.0
)

/**
 * The base unit is the gram, so 2 Kilograms is 2 × 1000 = 2000 grams.
 */
val massConversionMap = mapOf(
    "Tons" to 1_000_000.0,
    "US tons" to 907_185.0,
    "UK tons" to 1_016_047.0,
    "Micrograms" to 1e-6,
    "Milligrams" to 0.001,
    "Grams" to 1.0,
    "Kilograms" to 1000.0,
    "Pounds" to 453.592,
    "Ounces" to 28.3495
)

/**
 * The base unit is the second, and Months is one twelfth of Years: 2,629,743.83 × 12 ≈ 31,556,926.
 */
val timeConversionMap = mapOf(
    "Nanoseconds" to 1e-9,
    "Microseconds" to 1e-6,
    "Milliseconds" to 0.001,
    "Seconds" to 1.0,
    "Minutes" to 60.0,
    "Hours" to 3600.0,
    "Days" to 86400.0,
    "Weeks" to 604800.0,
    "Months" to 2_629_743.83,
    "Years" to 31_556_926.0,
    "Decades" to 315_569_260.0,
    "Centuries" to 3_155_692_600.0
)

val areaConversionMap = mapOf(
    "Square kilometer" to 1_000_000.0,
    "Hectares" to 10_000.0,
    "Ares" to 100.0,
    "Acres" to 4046.86,
    "Square meter" to 1.0,
    "Square mile" to 2_589_988.11,
    "Square yard" to 0.836127,
    "Square foot" to 0.092903,
    "Square inch" to 0.00064516
)

/**
 * The base unit is the liter, not the cubic meter; one cubic meter counts as 1000 liters.
 */
val volumeConversionMap = mapOf(
    "Cubic meters" to 1000.0,
    "Liters" to 1.0,
    "Milliliters" to 0.001,
    "Cubic centimeters" to 0.001,
    "Cubic millimeters" to 1e-6,
    "Cubic inches" to 0.0163871,
    "Cubic feet" to 28.3168,
    "US gallons" to 3.78541,
    "UK gallons" to 4.54609,
    "US quart" to 0.946353,
    "UK quart" to 1.13652,
    "US pint" to 0.473176,
    "UK pint" to 0.568261
)

/**
 * The base unit is meters per second, so 36 Kilometers per hour gives 36 × 0.277778 ≈ 10 m/s.
 */
val speedConversionMap = mapOf(
    "Miles per second" to 1609.34,
    "Miles per hour" to 0.44704,
    "Feet per second" to 0.3048,
    "Feet per hour" to 8.4667e-5,
    "Kilometers per second" to 1000.0,
    "Kilometers per hour" to 0.277778,
    "Meters per second" to 1.0,
    "Meters per hour" to 0.000277778,
    "Knots" to 0.514444
)

/**
 * The base unit is the bit and the prefixes are decimal, so one Kilobyte is 8 × 1000 = 8000 bits,
 * not 8 × 1024.
 */
val dataConversionMap = mapOf(
    "Bits" to 1.0,
    "Bytes" to 8.0,
    "Kilobytes" to 8.0 * 1000.0,
    "Megabytes" to 8.0 * 1_000_000.0,
    "Gigabytes" to 8.0 * 1_000_000_000.0,
    "Terabytes" to 8.0 * 1_000_000_000_000.0,
    "Petabytes" to 8.0 * 1_000_000_000_000_000.0
)

// Get units list for category
fun getUnitsForCategory(category: String): List<String> {
    // mapOf keeps insertion order, so the units come out in the order they are declared.
    // Temperature lists its three scales by hand because it has no factor map.
    return when (category) {
        "Length" -> lengthConversionMap.keys.toList()
        "Volume" -> volumeConversionMap.keys.toList()
        "Area" -> areaConversionMap.keys.toList()
        "Data" -> dataConversionMap.keys.toList()
        "Mass" -> massConversionMap.keys.toList()
        "Time" -> timeConversionMap.keys.toList()
        "Speed" -> speedConversionMap.keys.toList()
        "Temperature" -> listOf("Celsius", "Fahrenheit", "Kelvin")
        else -> emptyList()
    }
}

// Get conversion map for category
fun getConversionMapForCategory(category: String): Map<String, Double>? {
    // Returns null both for Temperature and for any unrecognized category, so the result alone
    // does not tell a caller which case it got.
    return when (category) {
        "Length" -> lengthConversionMap
        "Volume" -> volumeConversionMap
        "Area" -> areaConversionMap
        "Data" -> dataConversionMap
        "Mass" -> massConversionMap
        "Time" -> timeConversionMap
        "Speed" -> speedConversionMap
        else -> null // Temperature conversion is special
    }
}

// Temperature conversion
fun convertTemperature(value: Double, fromUnit: String, toUnit: String): Double? {
    // Returns null if either unit name is unrecognized. value * 9/5 parses as (value * 9) / 5 in
    // Double, so 100 Celsius gives 212 Fahrenheit. Fahrenheit to Kelvin passes through Celsius, so
    // 212 becomes 100 + 273.15 = 373.15.
    return when (fromUnit) {
        "Celsius" -> when (toUnit) {
            "Celsius" -> value
            "Fahrenheit" -> value * 9/5 + 32
            "Kelvin" -> value + 273.15
            else -> null
        }
        "Fahrenheit" -> when (toUnit) {
            "Fahrenheit" -> value
            "Celsius" -> (value - 32) * 5/9
            "Kelvin" -> (value - 32) * 5/9 + 273.15
            else -> null
        }
        "Kelvin" -> when (toUnit) {
            "Kelvin" -> value
            "Celsius" -> value - 273.15
            "Fahrenheit" -> (value - 273.15) * 9/5 + 32
            else -> null
        }
        else -> null
    }
}
