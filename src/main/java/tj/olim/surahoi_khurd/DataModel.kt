/*
 * Serializable holder of a single integer id, with value-based equality.
 */
package tj.olim.surahoi_khurd

import java.io.Serializable

data class DataModel(val id: Int) : Serializable
