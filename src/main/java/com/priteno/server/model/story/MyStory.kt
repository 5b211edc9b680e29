package com.priteno.server.model.story

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

/**
 * Класс для хранения всех сообщений, которые пользователь опубликовал в сторисы
 */
class MyStory : BaseData() {

    var storiesArchiveFragments: Story? = null // Из данных массивов можно получить данные о всех сообщениях

    @field:Expose
    var storiesFragments: Story? = null
}
