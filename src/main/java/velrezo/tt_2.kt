package velrezo

/**
 * Allowed on nearly every declaration kind, including type aliases, local variables and
 * parameters.
 */
@an5inin.etna8n5a_2(
    allowedTargets = [
        an5inin.t85eeoi8_2.CLASS, an5inin.t85eeoi8_2.ANNOTATION_CLASS,
        an5inin.t85eeoi8_2.PROPERTY, an5inin.t85eeoi8_2.FIELD, an5inin.t85eeoi8_2.LOCAL_VARIABLE,
        an5inin.t85eeoi8_2.VALUE_PARAMETER, an5inin.t85eeoi8_2.CONSTRUCTOR, an5inin.t85eeoi8_2.FUNCTION,
        an5inin.t85eeoi8_2.PROPERTY_GETTER, an5inin.t85eeoi8_2.PROPERTY_SETTER, an5inin.t85eeoi8_2.TYPEALIAS
    ]
)
@an5inin.oon1_2
@an5inin.otin58a_2(an5inin.a5ao5ee_2.BINARY)
@tae_2(level = tae_2.a5ao5ee_2.ERROR)
@tn8eee8aa_2(version = "1.3")
public annotation class tt_2
