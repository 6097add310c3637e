package app.bottomsheet.actions

internal class IntCallbackAdapter(val callback: (Int) -> Unit) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // value must be a non-null Number. Fractions are truncated toward zero, so 2.9 becomes 2.
        callback((value as Number).toInt())
    }
}
