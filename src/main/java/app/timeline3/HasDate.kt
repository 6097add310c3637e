/*
 * Declares a contract for models that expose a single Joda DateTime.
 */
package app.timeline3

import org.joda.time.DateTime

interface HasDate {

    val date: DateTime

}
