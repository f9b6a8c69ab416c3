package com.caldatra.base.model

//场景应用
class SceneEntity(var id: Int, var name: String, var url: String, var direction: Int)
