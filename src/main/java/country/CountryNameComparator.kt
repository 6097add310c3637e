/*
 * Orders countries by name, using the natural ordering of the names.
 */
package country

import app.model4.Country2 as Country

class CountryNameComparator : Comparator<Country> {

    override fun compare(o1: Country, o2: Country) = (compareValues(o1.name, o2.name))
}
