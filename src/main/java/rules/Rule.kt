/*
 * Holds named rules parsed from a server JSON string in one shared thread-safe set. updateRules
 * clears the set and refills it, while getRules, getRuleNames and getInstances read it. Each
 * public method first asks CrashGuard whether the class or instance is ignored. If it is, or if
 * the method throws, the method returns null or does nothing, and thrown exceptions are reported
 * to CrashGuard.
 */
package rules

import androidx.annotation.RestrictTo
import app.crash.CrashGuard
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class Rule private constructor(private val name: String, private val keyRules: List<String>, private val valRule: String) {

    fun getName(): String? {
        if (CrashGuard.isIgnored(this)) {
            return null
        }
        try {
            return name
        } catch (e: Throwable) {
            CrashGuard.handleException(e, this)
            return null
        }

    }

    fun getKeyRules(): List<String>? {
        if (CrashGuard.isIgnored(this)) {
            return null
        }
        try {
            // Returns a copy, so callers cannot change the rule's own list.
            return ArrayList(keyRules)
        } catch (e: Throwable) {
            CrashGuard.handleException(e, this)
            return null
        }

    }

    fun getValRule(): String? {
        if (CrashGuard.isIgnored(this)) {
            return null
        }
        try {
            return valRule
        } catch (e: Throwable) {
            CrashGuard.handleException(e, this)
            return null
        }

    }

    companion object {
        /**
         * This live set is shared by every caller of getInstances; copy-on-write lets readers
         * iterate while updateRules replaces its contents.
         */
        private val instances = CopyOnWriteArraySet<Rule>()
        const val VALUE = "v"
        const val KEYS = "k"
        const val SEPARATOR = ","

        @JvmStatic
        fun getInstances(): Set<Rule>? {
            if (CrashGuard.isIgnored(Rule::class.java)) {
                return null
            }
            try {
                // Hands out the live set itself, which updateRules and parseRules cast to
                // MutableSet and change.
                return instances
            } catch (e: Throwable) {
                CrashGuard.handleException(e, Rule::class.java)
                return null
            }

        }


        @JvmStatic
        fun updateRules(rulesFromServer: String) {
            if (CrashGuard.isIgnored(Rule::class.java)) {
                return
            }
            try {
                // Clearing comes before parsing, so a string that is not valid JSON leaves no
                // rules at all; that JSONException is dropped without reaching CrashGuard.
                try {
                    (getInstances() as MutableSet<Rule>?)!!.clear()
                    val serverRules = JSONObject(rulesFromServer)
                    parseRules(serverRules)
                } catch (e: JSONException) {
                }

            } catch (e: Throwable) {
                CrashGuard.handleException(e, Rule::class.java)
            }

        }

        @JvmStatic
        fun getRules(): Set<Rule>? {
            if (CrashGuard.isIgnored(Rule::class.java)) {
                return null
            }
            try {
                // This is a snapshot copy, so later updates do not show in the returned set.
                return HashSet(getInstances()!!)
            } catch (e: Throwable) {
                CrashGuard.handleException(e, Rule::class.java)
                return null
            }

        }

        @JvmStatic
        fun getRuleNames(): Set<String?>? {
            if (CrashGuard.isIgnored(Rule::class.java)) {
                return null
            }
            try {
                // A name that getName returns as null becomes a null entry, and equal names
                // collapse into one.
                val names = HashSet<String?>()
                for (r in getInstances()!!) {
                    names.add(r.getName())
                }
                return names
            } catch (e: Throwable) {
                CrashGuard.handleException(e, Rule::class.java)
                return null
            }

        }

        private fun parseRules(serverRules: JSONObject) {
            val iterator = serverRules.keys()

            while (iterator.hasNext()) {
                val name = iterator.next()

                // Entries whose value is not a JSON object are skipped.
                val description = serverRules.optJSONObject(name) ?: continue

                val keyRulesStr = description.optString(KEYS)
                val valueRule = description.optString(VALUE)
                // optString yields an empty string for a missing key, so entries without "k" are
                // skipped, while a missing "v" still gives a rule with an empty value rule.
                if (keyRulesStr.length == 0) {
                    continue
                }
                (getInstances() as MutableSet<Rule>?)!!.add(Rule(name, keyRulesStr.split(SEPARATOR), valueRule))
            }
        }
    }
}

/**
 * Create a rule.
 *
 * @param name     rule name.
 * @param keyRules rules for the keys.
 * @param valRule  rule for the value.
 */
