package com.melroria.framework.usage.domain.infoproviders
