package com.priteno.server.model.story

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose as a_2

/**
 * Класс для хранения всех сообщений, которые пользователь опубликовал в сторисы
 */
class MyStory : BaseData() {

    var storiesArchiveFragments: Story? = null // Из данных массивов можно получить данные о всех сообщениях

    @field:a_2
    var storiesFragments: Story? = null
}
