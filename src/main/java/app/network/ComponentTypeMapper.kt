package app.network

import javax.inject.Inject

class ComponentTypeMapper @Inject constructor()
