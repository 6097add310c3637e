/*
 * Where the details screen should scroll after loading; only Benefits triggers a view call.
 */
package flightdetails2

enum class ScrollAnchor {
    None,
    Benefits;

}
