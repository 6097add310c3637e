/*
 * Plain Exception subclass whose only state is the given message.
 */
package com.ixsatix.travel.storage.mapper

class StorageMappingException(message: String) : Exception(message)
