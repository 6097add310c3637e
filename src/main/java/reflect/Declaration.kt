/*
 * Marker type joining KDeclarationContainer and KAnnotatedElement under one generic name.
 */
package reflect

import kotlin.reflect.KAnnotatedElement as Annotated
import kotlin.reflect.KDeclarationContainer as Member

interface Declaration<T> : Member, Annotated
